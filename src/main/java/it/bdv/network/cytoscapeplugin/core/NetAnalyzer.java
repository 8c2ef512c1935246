package it.bdv.network.cytoscapeplugin.core;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes a diameter-like value once, on construction, by growing the reached node set one hop at
 * a time from every node.
 */
public class NetAnalyzer {
    public final CyNetwork net;
    public final int diameter;
    private final List<CyNode> nodes;
    private final List<CyEdge> edges;

    public NetAnalyzer(CyNetwork net){
        this.net = net;
        this.nodes = net.nodesList();
        this.edges = net.edgesList();
        diameter = getDiameter();

    }

    /**
     * d starts at 1 after the first hop and rises with each later round that reaches new nodes.
     * E.g. a single edge a–b yields 1, while a path a–b–c yields 2 from a. Isolated nodes and
     * empty networks give 0.
     */
    private int getDiameter(){

        List<CyNode> nodesListStart = new ArrayList<CyNode>();
        List<CyNode> nodesListGrow = new ArrayList<CyNode>();
        List<CyNode> nodeslist02 = new ArrayList<CyNode>();
        List<CyNode> nodeslist03 = new ArrayList<CyNode>();
        int d = 0, maxdiameter = 0;

        //Analizza tutti i nodi del network
        for(CyNode n : nodes){

            nodesListStart = new ArrayList<CyNode>();
            nodeslist03 = new ArrayList<CyNode>();
            nodesListStart.add(n);
            nodeslist02 = net.neighborsList(n);

            //Se il nodo è singolo il suo diametro è zero (ossia non cammina per alcuna arco, in quanto non ve ne sono)
            if (!nodeslist02.isEmpty()){

                d = 1;//Se ci sono nodi adiacenti comincia a camminare
                if (maxdiameter < d) {
                    maxdiameter = d;
                }
                nodeslist03 = addNewNodes(nodesListStart, nodeslist02);
                nodesListStart = new ArrayList<CyNode>();
                nodesListStart.addAll(nodeslist03);
                nodeslist02 = new ArrayList<CyNode>();

                boolean stop = true;
                //Il ciclo si ferma solo se "il numero di nuovi nodi estrapolato" è uguale al "numero di nuovi nodi inserito"
                while (stop) {

                    nodesListGrow = growSelectedNodes(nodesListStart);//Estrae un numero maggiore (o uguale) di nodi rispetto a quelli di partenza

                    // Equal sizes mean the last round reached no new node, so growth from this
                    // start node is finished.
                    if (nodesListGrow.size() == nodesListStart.size()){
                        stop = false;
                        break;
                    } else
                        nodesListStart = new ArrayList<CyNode>();
                    nodesListStart.addAll(nodesListGrow);

                    if (maxdiameter < ++d) {
                            maxdiameter = d;
                       }
                }
            }
        }
       return maxdiameter;
    }
    private boolean areThereNewNodes(List<CyNode> nodeslistStart) {
        boolean isnew = false;
        int controllo = 0;
        List<CyNode> nodeslist04 = new ArrayList<CyNode>();
        nodeslist04.addAll(nodeslistStart);

        for (CyNode n : nodeslistStart) {

            controllo = 0;
            List<CyNode> nodeslistNeighbors = net.neighborsList(n);

            for (CyNode nn : nodeslistNeighbors) {
                List<CyNode> allnodes = net.nodesList();

                for (CyNode nnn : allnodes) {

                    if (nnn.getIdentifier().equals(nn.getIdentifier())) {
                        controllo ++;

                        if (isANewNode(nodeslist04, nnn))
                            nodeslist04.add(nnn);
                        break;
                        }
                    }
                }
            }

        return isnew;
    }

        /**
         * Returns a new list holding the given nodes plus each neighbour not already present,
         * matched by identifier. The size therefore grows only when a new node is reached.
         */
        private List<CyNode> growSelectedNodes(List<CyNode> nodeslistStart) {
        List<CyNode> nodesListGrow = new ArrayList<CyNode>();
        nodesListGrow.addAll(nodeslistStart);

        for (CyNode n : nodeslistStart) {

            List<CyNode> nodesNeighbors = net.neighborsList(n);

            for (CyNode nN : nodesNeighbors) {
                List<CyNode> nodesAll = net.nodesList();

                for (CyNode nA : nodesAll) {
                    if (nA.getIdentifier().equals(nN.getIdentifier())) {

                        if (isANewNode(nodesListGrow, nA))
                            nodesListGrow.add(nA);
                        break;
                    }
                }
            }
        }
        return nodesListGrow;
    }

    /**
     * Returns false only when nodeslist03 is non-empty and every node of nodeslist01 has a
     * matching identifier in it.
     */
    private boolean areNewNodes(List<CyNode> nodeslist01, List<CyNode> nodeslist03) {
        int newcount = 0;
        boolean isnew = true;

        if (!nodeslist03.isEmpty()) {
            for (CyNode n1 : nodeslist01) {
                for (CyNode n2 : nodeslist03) {
                    if (n2.getIdentifier().equals(n1.getIdentifier())) {
                        newcount++;
                        break;
                    }
                }
            }
            if (newcount == nodeslist01.size()) isnew = false;
        }
        return isnew;
    }

    /**
     * Returns a new list: nodeslist01 followed by the nodes of nodeslist02, in order.
     */
    private List<CyNode> addNewNodes(List<CyNode> nodeslist01, List<CyNode> nodeslist02) {

        List<CyNode> nodeslist03 = new ArrayList<CyNode>();
        nodeslist03.addAll(nodeslist01);

        for (CyNode n2 : nodeslist02) {
            for (CyNode n3 : nodeslist03) {

                if (n2.getIdentifier().equals(n3.getIdentifier()))
                    break;
            }
            nodeslist03.add(n2);
        }

        return nodeslist03;
    }

    
    /**
     * Membership is decided by identifier rather than by object identity.
     */
    private boolean isANewNode(List<CyNode> nodeslist, CyNode node){
        boolean isnew=true;

        if (nodeslist.isEmpty()){
            return true;
            }
        
        for (CyNode n : nodeslist){
            if (n.getIdentifier().equals(node.getIdentifier())){
                isnew=false;
                break;
            }
        }
        return isnew;
    }
}
