/*
 * Stand-in for the Cytoscape 2 desktop (not its source): reads an XGMML file with the JDK's XML
 * parser. The graph's label is the network's title (the file's name where it has none); a node's
 * identifier is its label (its id where it has none); an edge joins the nodes named by its source
 * and target ids.
 */
package cytoscape.data.readers;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GraphReader {

    private final String fileName;

    public GraphReader(String fileName) {
        this.fileName = fileName;
    }

    public CyNetwork read(String identifier) {
        File file = new File(fileName);
        Element graph;
        try {
            graph = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        }
        catch (Exception ex) {
            throw new IllegalArgumentException("cannot read XGMML file " + fileName, ex);
        }
        String title = graph.getAttribute("label");
        CyNetwork network = new CyNetwork(identifier, title.isEmpty() ? file.getName() : title);
        Map<String, CyNode> nodesById = new HashMap<String, CyNode>();
        NodeList nodes = graph.getElementsByTagName("node");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            String label = node.getAttribute("label");
            CyNode cyNode = new CyNode(label.isEmpty() ? node.getAttribute("id") : label);
            nodesById.put(node.getAttribute("id"), cyNode);
            network.addNode(cyNode);
        }
        NodeList edges = graph.getElementsByTagName("edge");
        for (int i = 0; i < edges.getLength(); i++) {
            Element edge = (Element) edges.item(i);
            network.addEdge(new CyEdge(nodesById.get(edge.getAttribute("source")), nodesById.get(edge.getAttribute("target"))));
        }
        return network;
    }
}
