/* Stand-in for the Cytoscape 2 desktop (not its source): the base class of a plug-in. */
package cytoscape.plugin;

public abstract class CytoscapePlugin {
}
