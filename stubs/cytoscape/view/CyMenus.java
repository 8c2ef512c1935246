/* Stand-in for the Cytoscape 2 desktop (not its source): holds the desktop's menu bar. */
package cytoscape.view;

import cytoscape.util.CytoscapeMenuBar;

public class CyMenus {

    private final CytoscapeMenuBar menuBar = new CytoscapeMenuBar();

    public CytoscapeMenuBar getMenuBar() {
        return menuBar;
    }
}
