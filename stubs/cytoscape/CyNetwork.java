/*
 * Stand-in for the Cytoscape 2 desktop (not its source): a network of shared node and edge
 * objects, with its own selection.
 */
package cytoscape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CyNetwork {

    private final String identifier;
    private final String title;
    private final Set<CyNode> nodes = new LinkedHashSet<CyNode>();
    private final Set<CyEdge> edges = new LinkedHashSet<CyEdge>();
    private final Set<CyNode> selected = new LinkedHashSet<CyNode>();

    public CyNetwork(String identifier, String title) {
        this.identifier = identifier;
        this.title = title;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public int getEdgeCount() {
        return edges.size();
    }

    public List<CyNode> nodesList() {
        return new ArrayList<CyNode>(nodes);
    }

    public List<CyEdge> edgesList() {
        return new ArrayList<CyEdge>(edges);
    }

    /** The distinct nodes joined to the given one by an edge of this network, either way. */
    public List<CyNode> neighborsList(CyNode node) {
        Set<CyNode> neighbors = new LinkedHashSet<CyNode>();
        for (CyEdge e : edges) {
            if (e.getSource() == node) {
                neighbors.add(e.getTarget());
            }
            if (e.getTarget() == node) {
                neighbors.add(e.getSource());
            }
        }
        return new ArrayList<CyNode>(neighbors);
    }

    public void addNode(CyNode node) {
        nodes.add(node);
    }

    /** Adds the edge once, bringing in its two end nodes. */
    public void addEdge(CyEdge edge) {
        nodes.add(edge.getSource());
        nodes.add(edge.getTarget());
        edges.add(edge);
    }

    public boolean isSelected(CyNode node) {
        return selected.contains(node);
    }

    /** Selects or deselects those of the given nodes that this network holds. */
    public void setSelectedNodeState(Collection<CyNode> nodesToSet, boolean state) {
        for (CyNode n : nodesToSet) {
            if (!state) {
                selected.remove(n);
            } else if (nodes.contains(n)) {
                selected.add(n);
            }
        }
    }
}
