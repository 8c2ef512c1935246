/*
 * Reads tab-separated protein and pathway files into a static list of ProteinData and prints
 * derived tables to standard output. A UniProt export or a saved protein table fills
 * listaproteine, a mapping file then adds Entrez gene ids, and CPDB pathway lines have their gene
 * ids turned into sorted unique symbols by looking them up in that list. Because addGeneId and
 * convertGeneIdInSymbol only search listaproteine, one of the two loaders must run first. While a
 * UniProt line is parsed, the extract helpers also share the static alias list and note.
 */
package it.bdv.network.cytoscapeplugin.inport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReadAndWriteFile {
    /**
     * Note for the current UniProt line; readUniProtFile resets it to "" and extractProteinName
     * sets it only when a closing square bracket occurs.
     */
    public static String noteUniProt;
    /**
     * Alias list for the current UniProt line, filled by extractProteinName and then
     * extractGenesymbolEntrez.
     */
    public static List<String> proteinalias = new ArrayList<String>();
    public static List<ProteinData> listaproteine = new ArrayList<ProteinData>();

    /**
     * Runs only the line-by-line count comparison of two CPDB files, which needs no protein list.
     */
    public static void main(final String[] args) throws FileNotFoundException, IOException {
        readCPDBfileXConfronto("C:/Documents and Settings/user/Documenti/ProteinQuest/analisi bingo/database/CPDB_pathways_genes.tab",
                "C:/Documents and Settings/user/Documenti/ProteinQuest/analisi bingo/database/CPDB_pathways_genesymbol.tab");

    }

    /**
     * Column layout read here is accession, entry name, status, names, gene symbols, organism,
     * length, so indices 1 and 2 are in swapped order compared with toString.
     */
    private static void readUniProtFile(final String path)
            throws FileNotFoundException, IOException {
        FileReader fr = new FileReader(new File(path));
        BufferedReader br = new BufferedReader(fr);
        // Replaces the list, so records from any earlier load are dropped.
        listaproteine = new ArrayList<ProteinData>();
        String s = "";
        System.out.println(
                "entryUniProt\tstatusUniProt\tentrynameUniProt\tgenesymbolEntrez\tgeneidEntrez\tproteinName\torganism\tlength\tproteinalias.toString()\tnoteUniProt");
        br.readLine();// header
        while ((s = br.readLine()) != null) {
            ProteinData protein = new ProteinData();
            // A new list per line (rather than clearing) keeps the previous protein's aliases
            // intact, since that protein holds the old list object.
            proteinalias = new ArrayList<String>();
            noteUniProt = "";
            final String[] linewords = s.split("\t");
            protein.setEntryUniProt(linewords[0]);
            protein.setEntrynameUniProt(linewords[1]);
            protein.setStatusUniProt(linewords[2]);
            // Names are parsed before gene symbols, so aliases from the name column come before
            // extra gene symbols in the list.
            protein.setProteinName(extractProteinName(linewords[3]));
            protein.setGenesymbolEntrez(extractGenesymbolEntrez(linewords[4]));
            protein.setOrganism(linewords[5]);
            protein.setLength(linewords[6]);
            protein.setProteinalias(proteinalias);
            protein.setNoteUniProt(noteUniProt);
            listaproteine.add(protein);
        }
    }

    /**
     * Text before the first '(' is the returned name, each parenthesised text becomes an alias,
     * and square-bracket text becomes the note. Example: "Alpha protein (AP) (Alt name) [Cleaved
     * into: X]" returns "Alpha protein", adds aliases "AP" and "Alt name", and sets note "Cleaved
     * into: X".
     */
    private static String extractProteinName(final String proteinName) {
        final char openParenthesis = '(';
        final char closeParenthesis = ')';
        final char openBracket = '[';
        final char closeBracket = ']';
        boolean insideBrackets = false;
        boolean afterBrackets = false;
        String s = "";
        String info = "";
        final List<String> pr = new ArrayList<String>();
        final char[] arrayCh = proteinName.toCharArray();
        for (int c = 0; c < arrayCh.length; c++) {
            if (arrayCh[c] == openBracket) {
                insideBrackets = true;
            }
            if (arrayCh[c] == closeBracket) {
                afterBrackets = true;
                insideBrackets = false;
            }
            // Closing parentheses match no branch and are dropped; once a ']' has been seen, every
            // later character is ignored for the name.
            if ((arrayCh[c] != openParenthesis) && (arrayCh[c] != closeParenthesis) && !insideBrackets && !afterBrackets) {
                s = s.concat(String.valueOf(arrayCh[c]));
            } else if ((arrayCh[c] == openParenthesis) && !insideBrackets) {
                if (s.endsWith(" ")) {
                    s = s.substring(0, s.length() - 1);
                }
                pr.add(s);
                s = "";
            } else if (insideBrackets && (arrayCh[c] != openBracket)) {
                info = info.concat(String.valueOf(arrayCh[c]));
            } else if (afterBrackets) {
                noteUniProt = info;
            }
        }
        // Only one trailing space is trimmed, matching the space that normally precedes the next
        // '(' or '['.
        if (s.endsWith(" ")) {
            s = s.substring(0, s.length() - 1);
        }
        pr.add(s);
        for (int i = 1; i < pr.size(); i++) {
            proteinalias.add(pr.get(i));
        }
        return pr.get(0);
    }

    /**
     * Splits on single spaces: "TP53 P53" returns "TP53" and adds "P53" as an alias; an empty
     * string returns "".
     */
    private static String extractGenesymbolEntrez(final String genesymbolEntrez) {
        final String[] gs = genesymbolEntrez.split(" ");
        for (int i = 1; i < gs.length; i++) {
            proteinalias.add(gs[i]);
        }
        return gs[0];
    }

    /**
     * Uses column 0 as accession and column 2 as gene id; column 1 is not read.
     */
    private static void readUniProtFileIdMapping(final String path)
            throws FileNotFoundException, IOException {
        FileReader fr = new FileReader(new File(path));
        BufferedReader br = new BufferedReader(fr);
        String s = "";
        br.readLine();// header
        while ((s = br.readLine()) != null) {
            final String[] dati = new String[2];
            final String[] linewords = s.split("\t");
            dati[0] = linewords[0];
            dati[1] = linewords[2];
            addGeneId(dati);
        }
    }

    /**
     * Linear scan over listaproteine: only the first record with that accession gets the id, an
     * accession with no record is ignored, and a later line for the same accession overwrites the
     * id.
     */
    private static void addGeneId(final String[] dati) {
        for (final ProteinData p : listaproteine) {
            if (p.getEntryUniProt().equals(dati[0])) {
                p.setGeneidEntrez(dati[1]);
                System.out.println(p.toString());
                break;
            }
        }
    }

    /**
     * Reads back the ten-column layout that toString writes, replacing the current list.
     */
    private static void readProteinsFile(final String path)
            throws FileNotFoundException, IOException {
        FileReader fr = new FileReader(new File(path));
        BufferedReader br = new BufferedReader(fr);
        listaproteine = new ArrayList<ProteinData>();
        String s = "";
        br.readLine();// header
        while ((s = br.readLine()) != null) {
            final ProteinData protein = new ProteinData();
            final String[] linewords = s.split("\t");
            protein.setEntryUniProt(linewords[0]);
            protein.setStatusUniProt(linewords[1]);
            protein.setEntrynameUniProt(linewords[2]);
            protein.setGenesymbolEntrez(linewords[3]);
            protein.setGeneidEntrez(linewords[4]);
            protein.setProteinName(linewords[5]);
            protein.setOrganism(linewords[6]);
            protein.setLength(linewords[7]);
            final List<String> lista = new ArrayList<String>();
            final String[] arrayl = linewords[8].split(",");
            lista.addAll(Arrays.asList(arrayl));
            protein.setProteinalias(lista);
            // String.split drops trailing empty fields, so an empty or missing tenth column throws
            // here and leaves the note null.
            try {
                protein.setNoteUniProt(linewords[9]);
            } catch (final Exception ex) {

            }
            listaproteine.add(protein);
        }
    }

    /**
     * For each pathway line, maps the comma-separated gene ids in column 2 to symbols, then prints
     * columns 0 and 1 with the symbol list.
     */
    private static void readCPDBfile(final String path)
            throws FileNotFoundException, IOException {
        FileReader fr = new FileReader(new File(path));
        BufferedReader br = new BufferedReader(fr);
        String s = "";
        System.out.println(br.readLine());// header
        while ((s = br.readLine()) != null) {
            final String[] linewords = s.split("\t");
            final List<String> ret = convertGeneIdInSymbol(linewords[2]);
            final List<String> ret2 = new ArrayList<String>();
            Collections.sort(ret);

            // An empty symbol list makes get(0) throw; the catch leaves ret2 empty and the loop
            // below does not run.
            try {
                ret2.add(ret.get(0));
            } catch (final Exception ex) {

            }
            // After sorting, equal symbols are adjacent, so comparing with the previous entry
            // removes repeats: [B, A, B] sorts to [A, B, B] and yields [A, B].
            for (int i = 1; i < ret.size(); i++) {
                if (!ret.get(i).equals(ret.get(i - 1))) {
                    ret2.add(ret.get(i));
                }
            }
            System.out.println(linewords[0] + "\t" + linewords[1] + "\t" + ret2);

        }
    }

    /**
     * The outer loop runs over proteins, so symbols come out in list order rather than id order;
     * each protein adds at most one symbol, but proteins sharing a gene id each add theirs.
     */
    private static List<String> convertGeneIdInSymbol(final String geneids) {
        final String[] geneidar = geneids.split(",");
        final List<String> ret = new ArrayList<String>();
        for (final ProteinData p : listaproteine) {
            for (final String g : geneidar) {
                if (p.getGeneidEntrez().equals(g)) {
                    ret.add(p.getGenesymbolEntrez());
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Walks both files in lockstep, pairing line i of one with line i of the other, and prints how
     * many more comma-separated entries column 2 has in the first: "1,2,3" against "A,B" prints 1.
     */
    private static void readCPDBfileXConfronto(final String path, final String path2)
            throws FileNotFoundException, IOException {
        FileReader fr = new FileReader(new File(path));
        BufferedReader br = new BufferedReader(fr);
        String s = "";

        FileReader fr2 = new FileReader(new File(path2));
        BufferedReader br2 = new BufferedReader(fr2);
        String s2 = "";

        br.readLine();
        br2.readLine();
        while ((s = br.readLine()) != null) {
            // Only the first file decides when the loop ends.
            s2 = br2.readLine();
            final String[] linewords = s.split("\t");
            final String[] linewords2 = s2.split("\t");

            int i1 = linewords[2].split(",").length;
            int i2 = 0;
            // A second-file line without column 2 leaves the count at 0.
            try {
                i2 = linewords2[2].split(",").length;
            } catch (final Exception ex) {

            }
            System.out.print(" . differenza: " + (i1 - i2));

            System.out.println();
        }
        br.close();
        br2.close();
    }
}
