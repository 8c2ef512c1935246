/* Stand-in for the Cytoscape 2 desktop (not its source): an edge from a source node to a target node. */
package cytoscape;

public class CyEdge {

    private final CyNode source;
    private final CyNode target;

    public CyEdge(CyNode source, CyNode target) {
        this.source = source;
        this.target = target;
    }

    public CyNode getSource() {
        return source;
    }

    public CyNode getTarget() {
        return target;
    }
}
