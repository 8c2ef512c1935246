/*
 * Tests the pathway analysis on small hand-built networks: which pathway sub-networks are kept and
 * how they are ordered, the tab-separated result table, and the network diameter. The helpers
 * build each network from identifier pairs and share one node object per identifier across the
 * networks of a test.
 */
package it.bdv.network.cytoscapeplugin.core;

import static org.junit.Assert.assertEquals;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;
import cytoscape.Cytoscape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class PathwayAnalysisTest {

    /**
     * One node object per identifier, since CyNetwork matches nodes by identity; without this
     * cache two edges naming "a" would get separate, unconnected nodes.
     */
    private final Map<String, CyNode> nodes = new HashMap<String, CyNode>();

    /** Adds an edge from the first identifier to the second one of each pair. */
    private CyNetwork network(String... pairs) {
        // With createView false the stub neither makes the network current nor builds the desktop
        // window, so the tests run without a display.
        CyNetwork net = Cytoscape.createNetwork("net", false);
        // Pairs must come in even numbers; an odd count makes pairs[i + 1] throw.
        for (int i = 0; i < pairs.length; i += 2) {
            net.addEdge(new CyEdge(node(pairs[i]), node(pairs[i + 1])));
        }
        return net;
    }

    private CyNode node(String id) {
        if (!nodes.containsKey(id)) {
            nodes.put(id, new CyNode(id));
        }
        return nodes.get(id);
    }

    private static CPDBPathway pathway(String name, String... proteins) {
        CPDBPathway p = new CPDBPathway();
        p.setPathway(name);
        p.setSource("KEGG");
        p.setProteins(proteins);
        return p;
    }

    @Test
    public void keepsPathwaysWithMoreThanFiveEdgesAndASmallPValueSortedByPValue() {
        // Clique: 4 nodes, 6 edges. Hub: 5 nodes, 4 spokes plus a-b and c-d, so 6 edges. Path: 6
        // nodes, 5 edges. That makes 15 nodes in all.
        CyNetwork net = network(
                "c1", "c2", "c1", "c3", "c1", "c4", "c2", "c3", "c2", "c4", "c3", "c4", // a 4-clique
                "h", "a", "h", "b", "h", "c", "h", "d", "a", "b", "c", "d",             // a hub with 2 more edges
                "p1", "p2", "p2", "p3", "p3", "p4", "p4", "p5", "p5", "p6");            // a path of 5 edges
        List<String> common = new ArrayList<String>(Arrays.asList("c1", "c2", "c3", "c4"));
        for (int i = 0; i < 4996; i++) {
            common.add("g" + i);
        }
        CPDBFindCluster fc = new CPDBFindCluster(net, Arrays.asList(
                pathway("clique", "c1", " c2", "c3", "c4 "),
                pathway("star", "h", "a", "b", "c", "d"),
                pathway("path", "p1", "p2", "p3", "p4", "p5", "p6"),
                // 4 of 5000 genes in a network of 15 nodes out of 10060: p-value near 1.
                pathway("common", common.toArray(new String[0]))));

        // Two of the four pathways are kept: the path has only five edges, and "common" has a
        // p-value near 1.
        assertEquals(2, fc.findPathwaySubNetworks().size());
        List<CPDBResult> results = fc.getResults();
        // The names come out in ascending p-value order.
        assertEquals("[star, clique]", results.toString());
        assertEquals(true, results.get(0).getPvalue() < results.get(1).getPvalue());
        assertEquals(true, results.get(1).getPvalue() < 0.05);

        CPDBResult star = results.get(0);
        assertEquals(5, star.getNetwork().getNodeCount());
        // 6 edges over 5 * 4 ordered node pairs; for the clique below, 6 over 4 * 3 gives 0.5.
        assertEquals(6.0 / 20, star.getCliqueCoefficient(), 1e-12);
        assertEquals(5.0 / 3 * (1 - 0.3), star.getStarCoefficient(), 1e-12);
        assertEquals(2.0, star.getPathCoefficient(), 0);

        CPDBResult clique = results.get(1);
        assertEquals(0.5, clique.getCliqueCoefficient(), 1e-12);
        assertEquals(4.0 / 2 * (1 - 0.5), clique.getStarCoefficient(), 1e-12);
        assertEquals(1.0, clique.getPathCoefficient(), 0);
    }

    @Test
    public void writesATabSeparatedTable() {
        // String formatting follows the default locale, so a fixed locale keeps the decimal point
        // in the expected text.
        Locale.setDefault(Locale.US);
        CPDBResult r = new CPDBResult();
        r.setPathway(pathway("P", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        r.setNetwork(network("1", "2", "2", "3"));
        r.setPvalue(0.000123456);
        r.setCliqueCoefficient(1.23456);
        r.setStarCoefficient(0.5);
        r.setPathCoefficient(2.0);

        // 3 of the 10 proteins are network nodes; 0.000123456 rounds to 1.2346E-4, and 2.0 prints
        // as 2.
        assertEquals("Pathway\tPathway coverage\tp-value\tClique Coefficient\tStar Coefficient\tPath Coefficient\r\n"
                + "P\t3/10\t1.2346E-4\t1.2346\t0.5\t2\t\r\n", new CPDBWriteResults(Arrays.asList(r)).calculateResults());
    }

    @Test
    public void diameterCountsTheFirstHop() {
        // One edge gives diameter 1, so the first hop is counted.
        assertEquals(1, new NetAnalyzer(network("a", "b")).diameter);
        assertEquals(2, new NetAnalyzer(network("a", "b", "b", "c")).diameter);
    }
}
