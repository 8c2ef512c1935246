/*
 * Loads a tab-separated pathway file from the classpath when constructed and gathers the distinct
 * entries of the comma-separated column 2 across all lines. N ends up as the number of distinct
 * entries, or 0 when no line has that column.
 */
package it.bdv.network.statistic;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Collects the genes listed in a CPDB pathway file loaded from the classpath.
 * 
 * For CPDBfile are intended pathways_genes & pathways_genesymbol
 * Ex. CPDB_pathways_genes.tab &
 *     CPDB_pathways_genesymbol.tab
 */
public class CountProteinNumberCPDB {
    /**
     * Null until the first line with column 2; grows by one element per new entry.
     */
    private String[] geneArray;
    public final String CPDBfile;
    public int N;
    
    
    public CountProteinNumberCPDB(final String CPDBfile)throws FileNotFoundException, IOException {
        this.N = 0;
        this.CPDBfile = CPDBfile;
        // Reading happens inside the constructor, so N is final as soon as the object exists.
        readCPDBfile();
    }

    private void readCPDBfile()throws FileNotFoundException, IOException {
        // The class loader resolves the name from the classpath root, not from this class's
        // package.
        InputStream is = this.getClass().getClassLoader().getResourceAsStream(CPDBfile);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String s = "";
        br.readLine();// header
        while ((s = br.readLine()) != null) {
            final String[] linewords = s.split("\t");
            // Lines with fewer than three columns throw here and are skipped.
            try {
                makeGeneArray(linewords[2].split(","));
            } catch (final Exception ex) {

            }
        }
        br.close();
        if (geneArray != null) {
            N = geneArray.length;
        }
    }

    private void makeGeneArray(final String[] genepath) {
        if(geneArray == null){
            // The first list is adopted as-is, without checking for repeats within it; later
            // entries are each compared against everything collected so far.
            geneArray = genepath;
        }else{
            for(final String gp:genepath){
                boolean add = true;
                for(final String ga:geneArray){
                    if(gp.equals(ga)){
                        add = false;
                        break;
                    }
                }
                // append only genes not already collected
                if(add){
                    // Each new entry copies the whole array into one a slot longer.
                    String[] adder = new String[geneArray.length+1];
                    System.arraycopy(geneArray, 0, adder, 0, geneArray.length);
                    adder[adder.length-1] = gp;
                    geneArray = adder;
                }
            }
        }
    }
    
    public int getN() {
        return N;
    }
    
}
