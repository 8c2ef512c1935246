/*
 * Holds one result string, fixed once at construction.
 */
package it.bdv.network.cytoscapeplugin.gui;

public class WriteResultsPathways {
    final String results;
    
    public WriteResultsPathways(String result) {
        this.results = result;
    }
}
