/*
 * Stand-in for the Cytoscape 2 desktop (not its source): a side panel whose components are tabs
 * named after them. It stays hidden until it is docked.
 */
package cytoscape.view.cytopanels;

import javax.swing.JTabbedPane;

public class CytoPanel extends JTabbedPane {

    public CytoPanel() {
        setVisible(false);
    }

    public void setState(CytoPanelState state) {
        setVisible(state == CytoPanelState.DOCK);
    }
}
