/* Stand-in for the Cytoscape 2 desktop (not its source): the base class of a plug-in's actions. */
package cytoscape.util;

import javax.swing.AbstractAction;

public abstract class CytoscapeAction extends AbstractAction {
}
