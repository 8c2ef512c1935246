/* Stand-in for the Cytoscape 2 desktop (not its source): the states of a side panel. */
package cytoscape.view.cytopanels;

public enum CytoPanelState {
    DOCK
}
