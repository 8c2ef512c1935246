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
        List<CyNode> neighbors = new ArrayList<CyNode>();
        List<CyNode> reachedNodes = new ArrayList<CyNode>();
        int d = 0, maxdiameter = 0;

        //Analizza tutti i nodi del network
        for(CyNode n : nodes){

            nodesListStart = new ArrayList<CyNode>();
            reachedNodes = new ArrayList<CyNode>();
            nodesListStart.add(n);
            neighbors = net.neighborsList(n);

            //Se il nodo è singolo il suo diametro è zero (ossia non cammina per alcuna arco, in quanto non ve ne sono)
            if (!neighbors.isEmpty()){

                d = 1;//Se ci sono nodi adiacenti comincia a camminare
                if (maxdiameter < d) {
                    maxdiameter = d;
                }
                reachedNodes = addNewNodes(nodesListStart, neighbors);
                nodesListStart = new ArrayList<CyNode>();
                nodesListStart.addAll(reachedNodes);
                neighbors = new ArrayList<CyNode>();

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
    private boolean areThereNewNodes(List<CyNode> nodesListStart) {
        boolean isnew = false;
        int matchCount = 0;
        List<CyNode> nodesListGrow = new ArrayList<CyNode>();
        nodesListGrow.addAll(nodesListStart);

        for (CyNode n : nodesListStart) {

            matchCount = 0;
            List<CyNode> nodesNeighbors = net.neighborsList(n);

            for (CyNode nN : nodesNeighbors) {
                List<CyNode> nodesAll = net.nodesList();

                for (CyNode nA : nodesAll) {

                    if (nA.getIdentifier().equals(nN.getIdentifier())) {
                        matchCount ++;

                        if (isANewNode(nodesListGrow, nA))
                            nodesListGrow.add(nA);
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
        private List<CyNode> growSelectedNodes(List<CyNode> nodesListStart) {
        List<CyNode> nodesListGrow = new ArrayList<CyNode>();
        nodesListGrow.addAll(nodesListStart);

        for (CyNode n : nodesListStart) {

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
     * Returns false only when nodesListKnown is non-empty and every node of nodesList has a
     * matching identifier in it.
     */
    private boolean areNewNodes(List<CyNode> nodesList, List<CyNode> nodesListKnown) {
        int knownCount = 0;
        boolean isnew = true;

        if (!nodesListKnown.isEmpty()) {
            for (CyNode n1 : nodesList) {
                for (CyNode n2 : nodesListKnown) {
                    if (n2.getIdentifier().equals(n1.getIdentifier())) {
                        knownCount++;
                        break;
                    }
                }
            }
            if (knownCount == nodesList.size()) isnew = false;
        }
        return isnew;
    }

    /**
     * Returns a new list: nodesListStart followed by the nodes of nodesListNew, in order.
     */
    private List<CyNode> addNewNodes(List<CyNode> nodesListStart, List<CyNode> nodesListNew) {

        List<CyNode> nodesListJoined = new ArrayList<CyNode>();
        nodesListJoined.addAll(nodesListStart);

        for (CyNode n2 : nodesListNew) {
            for (CyNode n3 : nodesListJoined) {

                if (n2.getIdentifier().equals(n3.getIdentifier()))
                    break;
            }
            nodesListJoined.add(n2);
        }

        return nodesListJoined;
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
