/*
 * Holds one pathway read from the pathway table: its name, its source, and the protein names that
 * decide which edges enter its sub-network.
 */
package it.bdv.network.cytoscapeplugin.core;

public class CPDBPathway {

    public String   pathway;
    public String   source;
    public String[] proteins;

    public CPDBPathway() {
    }

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public String[] getProteins() {
        return proteins;
    }

    public void setProteins(String[] proteins) {
        this.proteins = proteins;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
