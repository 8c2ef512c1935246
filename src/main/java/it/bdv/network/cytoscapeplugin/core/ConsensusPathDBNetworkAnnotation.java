/*
 * Runs the whole pathway annotation for a network from its constructor: it loads the bundled
 * pathway table, CPDBFindCluster searches the network for each pathway's sub-network, and the
 * sorted results go to WriteResultsClickable. The table must be read first, because readCPDBfile
 * fills the pathways field that the finder is built with.
 */
package it.bdv.network.cytoscapeplugin.core;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.Cytoscape;
import cytoscape.data.CyAttributes;

import it.bdv.network.cytoscapeplugin.gui.WriteResultsClickable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Reads the bundled ConsensusPathDB pathway table (pathway, source and a comma separated
 * list of proteins per tab separated row), keeping only pathways with more than one protein,
 * and shows the pathway sub-networks found in the given network.
 */
public class ConsensusPathDBNetworkAnnotation {
    final CyNetwork network;

    List<CyEdge> edges;

    List<CPDBPathway> pathways;

    public ConsensusPathDBNetworkAnnotation(CyNetwork network, CyAttributes edgeAttributes) throws FileNotFoundException, IOException {
        this.network = network;
        readCPDBfile();
        CPDBFindCluster fc = new CPDBFindCluster(network, pathways);
        fc.findPathwaySubNetworks();

        new WriteResultsClickable(fc.getResults());

    }

    /**
     * Skips the first line as a header. Every other line is split on tabs and kept only if its
     * third column, split on commas, holds at least two proteins: "a,b" is kept, "a" is not.
     */
    private List<CPDBPathway> readCPDBfile() throws FileNotFoundException, IOException {

        InputStream is = getClass().getClassLoader().getResourceAsStream("data/CPDB_pathways_genes.tab");
        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        String[] linewords;
        String s = "";
        pathways = new ArrayList<CPDBPathway>();

        br.readLine();
        while ((s = br.readLine()) != null) {
         linewords = s.split("\t");
         try{
         if (linewords[2].split(",").length > 1) {
             CPDBPathway cPDBPathway =new CPDBPathway();
             cPDBPathway.setPathway(linewords[0]);
             cPDBPathway.setSource(linewords[1]);
             cPDBPathway.setProteins(linewords[2].split(","));
             pathways.add(cPDBPathway);
         }
         }catch (Exception ex){}
        }
        br.close();
        JOptionPane.showMessageDialog(Cytoscape.getDesktop(), " " + pathways.size() + " pathaways in databases");
        return pathways;
    }
}
