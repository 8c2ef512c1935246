/*
 * Builds a FunMod submenu with three items and a separator, and hangs it under the plugin menu the
 * caller passes in. Each item's listener forwards to a private handler. Open asks for an Xgmml
 * file through FileOpenerChooser and loads it. The analysis hands the current network and the
 * global edge attributes to ConsensusPathDBNetworkAnnotation. About opens the website through
 * AboutProteinQuest. The menu parts are instance fields, so a second buildMenuBar call on the same
 * instance adds every listener again, and each click then runs its handler twice.
 */
package it.bdv.network.cytoscapeplugin.gui;

import cytoscape.CyNetwork;
import cytoscape.Cytoscape;
import cytoscape.data.CyAttributes;
import cytoscape.util.CytoscapeAction;

import it.bdv.network.cytoscapeplugin.core.ConsensusPathDBNetworkAnnotation;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class ProteinQuestMenu extends CytoscapeAction {

    JMenu proteinQuestMenu = new JMenu();
    JMenuItem openMenu = new JMenuItem();
    JMenuItem goAnalysis = new JMenuItem();
    JPopupMenu.Separator separator = new JPopupMenu.Separator();
    JMenuItem aboutProteinQuest = new JMenuItem();

    /**
     * Returns the same menu it was given, now holding the submenu.
     */
    public JMenu buildMenuBar(JMenu pluginMenu) {
        proteinQuestMenu.setText("FunMod");
        openMenu.setText("Open Xgmml file");
        openMenu.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openMenuActionPerformed(evt);
            }
        });
        proteinQuestMenu.add(openMenu);
        goAnalysis.setText("FunMod pathway analysis");
        goAnalysis.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // FileNotFoundException is caught first, but both branches log the same way, at
                // SEVERE with no message, and nothing is shown to the user.
                try {
                    goAnalysisActionPerformed(evt);
                }
                catch (FileNotFoundException ex) {
                    Logger.getLogger(ProteinQuestMenu.class.getName()).log(Level.SEVERE, null, ex);
                }
                catch (IOException ex) {
                    Logger.getLogger(ProteinQuestMenu.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        });
        proteinQuestMenu.add(goAnalysis);
        proteinQuestMenu.add(separator);

        aboutProteinQuest.setText("About FunMod");
        aboutProteinQuest.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutProteinQuestActionPerformed(evt);
            }
        });
        proteinQuestMenu.add(aboutProteinQuest);
        pluginMenu.add(proteinQuestMenu);
        return pluginMenu;
    }

    private void openMenuActionPerformed(ActionEvent evt) {
        // The chooser's constructor already shows the dialog; openFromFileSystem does nothing when
        // it was cancelled.
        FileOpenerChooser opener = new FileOpenerChooser();
        opener.openFromFileSystem();
    }

    /**
     * This method will call the Pathway Analysis
     *
     * @param evt
     */
    private void goAnalysisActionPerformed(ActionEvent evt) throws FileNotFoundException, IOException {
        CyNetwork network = Cytoscape.getCurrentNetwork();
        CyAttributes edgeAttributes = Cytoscape.getEdgeAttributes();
        // The new instance is not kept; only its construction is relied on, using whatever network
        // is current at the click.
        new ConsensusPathDBNetworkAnnotation(network, edgeAttributes);
    }

    private void aboutProteinQuestActionPerformed(ActionEvent evt) {
        AboutProteinQuest.openWebSite();
    }

    /**
     * Runs when the action itself is fired rather than a submenu item, and only points the user to
     * the menu.
     */
    public void actionPerformed(ActionEvent ae) {
        JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "Controlla il menù");
    }
}
