/* Stand-in for the Cytoscape 2 desktop (not its source): the host's layouts. */
package cytoscape.layout;

public class CyLayouts {

    private static final CyLayoutAlgorithm defaultLayout = new CyLayoutAlgorithm();

    public static CyLayoutAlgorithm getDefaultLayout() {
        return defaultLayout;
    }
}
