/* Stand-in for the Cytoscape 2 desktop (not its source): a node, known by its identifier. */
package cytoscape;

public class CyNode {

    private final String identifier;

    public CyNode(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
