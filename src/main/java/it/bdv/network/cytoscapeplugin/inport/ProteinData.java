/*
 * Holds one protein record as plain string fields plus a list of alternative names, with a getter
 * and setter for most fields. toString joins the fields with tabs in a fixed column order, and the
 * header printed by readUniProtFile and the columns readProteinsFile reads back follow that same
 * order.
 */
package it.bdv.network.cytoscapeplugin.inport;

import java.util.ArrayList;
import java.util.List;

public class ProteinData {
    public String entryUniProt;
    public String statusUniProt;
    public String entrynameUniProt;
    public String proteinName;
    public String genesymbolEntrez;
    public String geneidEntrez;
    public String organism;
    public String length;
    public String noteUniProt;
    /**
     * Starts as an empty list, so toString can call toString on it for a record whose aliases were
     * never set.
     */
    public List<String> proteinalias = new ArrayList<String>();

    public String getLength() {
        return this.length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getOrganism() {
        return this.organism;
    }

    public void setOrganism(String organism) {
        this.organism = organism;
    }

    public String getStatusUniProt() {
        return this.statusUniProt;
    }

    public void setStatusUniProt(String statusUniProt) {
        this.statusUniProt = statusUniProt;
    }

    public String getEntryUniProt() {
        return this.entryUniProt;
    }

    public void setEntryUniProt(String entryUniProt) {
        this.entryUniProt = entryUniProt;
    }

    public String getEntrynameUniProt() {
        return this.entrynameUniProt;
    }

    public void setEntrynameUniProt(String entrynameUniProt) {
        this.entrynameUniProt = entrynameUniProt;
    }

    public String getGenesymbolEntrez() {
        return this.genesymbolEntrez;
    }

    public void setGenesymbolEntrez(String genesymbolEntrez) {
        this.genesymbolEntrez = genesymbolEntrez;
    }

    public String getGeneidEntrez() {
        return this.geneidEntrez;
    }

    public void setGeneidEntrez(String geneidEntrez) {
        this.geneidEntrez = geneidEntrez;
    }

    public List<String> getProteinalias() {
        return this.proteinalias;
    }

    /**
     * Stores the caller's list itself, not a copy; readUniProtFile hands over its shared scratch
     * list here and then points the static field at a new list for the next line.
     */
    public void setProteinalias(List<String> proteinalias) {
        this.proteinalias = proteinalias;
    }

    public String getProteinName() {
        return this.proteinName;
    }

    public void setProteinName(String proteinName) {
        this.proteinName = proteinName;
    }

    public String getNoteUniProt() {
        return this.noteUniProt;
    }

    public void setNoteUniProt(String noteUniProt) {
        this.noteUniProt = noteUniProt;
    }

    @Override
    public String toString() {
        // Column order is entry, status, entry name, gene symbol, gene id, protein name, organism,
        // length, aliases, note, which is index 0 to 9 in readProteinsFile.
        return this.entryUniProt + "\t" + this.statusUniProt + "\t" + this.entrynameUniProt + "\t" + this.genesymbolEntrez + "\t"
                + this.geneidEntrez + "\t" + this.proteinName + "\t" + this.organism + "\t" + this.length + "\t" + this.proteinalias.toString()
                + "\t" + this.noteUniProt;
    }
}
