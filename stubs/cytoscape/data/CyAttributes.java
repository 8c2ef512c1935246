/* Stand-in for the Cytoscape 2 desktop (not its source): the host's attribute table, which the plug-in only hands on. */
package cytoscape.data;

public class CyAttributes {
}
