/*
 * Adds a ProteinQuest menu to the Cytoscape desktop menu bar when Cytoscape creates the plugin.
 */
package it.bdv.network.cytoscapeplugin;

import cytoscape.Cytoscape;
import cytoscape.plugin.CytoscapePlugin;
import cytoscape.util.CytoscapeMenuBar;

import it.bdv.network.cytoscapeplugin.gui.ProteinQuestMenu;

import javax.swing.JMenu;

public class ProteinQuestPlugin extends CytoscapePlugin {

    public ProteinQuestPlugin() {

        ProteinQuestMenu proteinQuestMenu = new ProteinQuestMenu();

        /* Add the ProteinQuest's Menu to Cytoscape Menu */
        CytoscapeMenuBar bar = Cytoscape.getDesktop().getCyMenus().getMenuBar();

        JMenu menu = Cytoscape.getDesktop().getCyMenus().getMenuBar().getMenu("Plugins");
        // The menu that buildMenuBar returns, built from the existing Plugins menu, goes in at
        // position 5 of the bar instead of at the end.
        bar.add(proteinQuestMenu.buildMenuBar(menu), 5);
    }
}
