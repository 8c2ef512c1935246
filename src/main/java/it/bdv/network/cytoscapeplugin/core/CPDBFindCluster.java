/*
 * Finds pathways whose proteins form a dense, statistically enriched part of a given network. For
 * each pathway, findPathwaySubNetworks creates an empty network and createSubNetwork copies in
 * every edge whose two ends are pathway proteins. networkFilterAndResults then keeps the
 * sub-network only when it has enough edges and a hypergeometric p-value below 0.05, storing a
 * CPDBResult with clique, star and path coefficients. The shared results list is sorted by
 * ascending p-value once every pathway is done, so getResults should be read only after
 * findPathwaySubNetworks.
 */
package it.bdv.network.cytoscapeplugin.core;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;
import cytoscape.Cytoscape;

import it.bdv.network.statistic.HypergeometricDistribution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CPDBFindCluster {

    public final CyNetwork            network;
    public final List<CPDBPathway>    pathways;
    public List<CyNetwork>            subnetworks = new ArrayList<CyNetwork>();
    public List<CPDBResult>           results     = new ArrayList<CPDBResult>();

    public CPDBFindCluster(CyNetwork network, List<CPDBPathway> pathways) {

        this.network = network;
        this.pathways = pathways;
    }

    public List<CPDBResult> getResults() {
        return results;
    }


    public List<CyNetwork> findPathwaySubNetworks() {

        int numberEdgeFilter;
        int numberOfNodeInNetwork;
        int numberOfDatabaseGenes;

        for (int p = 0; p < pathways.size(); p++) {

            String pathway = pathways.get(p).getPathway();

            CyNetwork subNet = Cytoscape.createNetwork(pathway, false);

            CyNetwork resultNet = createSubNetwork(subNet, pathways.get(p));

            // These are fixed for every pathway: more than 5 edges are required, k is the node
            // count of the whole network, and t is passed unchanged to the p-value.
            numberEdgeFilter = 5;
            numberOfNodeInNetwork = network.getNodeCount();
            numberOfDatabaseGenes = 10060;

            boolean passed = networkFilterAndResults(resultNet, pathways.get(p), numberEdgeFilter, numberOfNodeInNetwork, numberOfDatabaseGenes);

            if (passed) {
                subnetworks.add(resultNet);
                Cytoscape.destroyNetwork(resultNet);
            } else {
                Cytoscape.destroyNetwork(resultNet);
            }
        }
        // Sorting uses CPDBResult.compareTo, so the lowest p-value comes first.
        Collections.sort(results);
        return subnetworks;
    }

    /**
     * An edge of the main network is copied when its source identifier equals a pathway protein
     * and its target equals a pathway protein; spaces are removed from the protein names only, not
     * from the identifiers. Every protein is checked against every edge and, on a source match,
     * against every protein again.
     */
    private CyNetwork createSubNetwork(CyNetwork net, CPDBPathway pathway) {
        //Edges in the Hpr network
        String source, target;
        String proteinS, proteinT;

        List<CyEdge> edges = this.network.edgesList();

        for (String protein : pathway.getProteins()) {
            proteinS = protein.replaceAll(" ", "");

            for (int e = 0; e < edges.size(); e++) {
                source = edges.get(e).getSource().getIdentifier();
                target = edges.get(e).getTarget().getIdentifier();

                if (source.equals(proteinS)) {

                    for (String pathwayProtein : pathway.getProteins()) {
                        proteinT = pathwayProtein.replaceAll(" ", "");
                        if (target.equals(proteinT)) {
                            net.addEdge(edges.get(e));
                        }
                    }
                }
            }
        }

        return net;
    }

    /**
     * Records a result and returns true only when the sub-network has more edges than
     * numberEdgeFilter and a p-value below 0.05: 6 edges with p = 0.01 passes, while 5 edges never
     * does.
     */
    private boolean networkFilterAndResults(CyNetwork subNet, CPDBPathway pathway, int numberEdgeFilter, int numberOfNodeInNetwork, int numberOfDatabaseGenes) {
        boolean passed = false;
        CPDBResult result = new CPDBResult();
        // The distribution returns its p-value as text, which is parsed back to a number for the
        // threshold.
        Double pvalue = Double.parseDouble(calculatePValue(subNet.getNodeCount(), pathway.getProteins().length, numberOfNodeInNetwork, numberOfDatabaseGenes));

        if ((subNet.getEdgeCount() > numberEdgeFilter) && (pvalue< 0.05)) {
            result.setNetwork(subNet);
            result.setPathway(pathway);
            result.setNumberEdgeFilter(numberEdgeFilter);
            result.setNumberOfDatabaseGenes(numberOfDatabaseGenes);
            result.setCliqueCoefficient(cliqueCoefficient(subNet));
            result.setStarCoefficient(starCoefficient(subNet));
            result.setPvalue(pvalue);
            //Path coefficient is the diameter of the sub-network
            NetAnalyzer analyzer = new NetAnalyzer(subNet);
            result.setPathCoefficient((double) analyzer.diameter);
            results.add(result);
            passed = true;
        }
        return passed;
    }

    /**
     * Edges over n(n-1): 4 nodes joined by all 6 possible edges give 6/12 = 0.5.
     */
    private Double cliqueCoefficient(CyNetwork net) {
        Double cliqueCoefficient = net.getEdgeCount() / (net.getNodeCount() * (net.getNodeCount() - 1.0));
        return cliqueCoefficient;
    }

    /**
     * The highest degree over n-1, minus the clique coefficient, is scaled by n/(n-2): 4 nodes, 6
     * edges and a highest degree of 3 give (4/2)*(3/3 - 0.5) = 1.0.
     */
    private Double starCoefficient(CyNetwork net) {
        List<CyNode> nodes = net.nodesList();
        int degreemax = 0;
        for (CyNode n : nodes) {
            if (degreemax < net.neighborsList(n).size()) {
                degreemax = net.neighborsList(n).size();
            }
        }
        Double starCoefficient = (nodes.size() / (nodes.size() - 2.0)) * ((degreemax / (nodes.size() - 1.0)) - cliqueCoefficient(net));

        return starCoefficient;
    }

    private String calculatePValue(int numberOfNodeInSubNetwork, int numberOfPathwaysGenes, int numberOfNodeInNetwork, int numberOfDatabaseGenes) {

        HypergeometricDistribution hd = new HypergeometricDistribution(numberOfNodeInSubNetwork, numberOfPathwaysGenes, numberOfNodeInNetwork, numberOfDatabaseGenes);
        /*
         * (n=number of nodes in sub-network,
         * m=number of pathways genes,
         * k=number of nodes in hpr-network,
         * t=number of database genes).
         */
        String p = hd.calculateHypergDistr();

        return p;
    }
}
