/*
 * Stores the outcome for one pathway whose sub-network passed the filter: the sub-network, the
 * pathway, the filter settings, the p-value and the three coefficients. Results order by p-value,
 * so a sorted list starts with the most significant pathway.
 */
package it.bdv.network.cytoscapeplugin.core;

import cytoscape.CyNetwork;

public class CPDBResult implements Comparable<CPDBResult> {

    private CyNetwork    network;
    private CPDBPathway   pathway;
    private Integer numberOfDatabaseGenes;
    private Integer numberEdgeFilter;
    private Double  pvalue;
    private Double  cliqueCoefficient;
    private Double  starCoefficient;
    private Double  pathCoefficient;

    public CPDBResult() {
    }

    public CyNetwork getNetwork() {
        return network;
    }

    public void setNetwork(CyNetwork network) {
        this.network = network;
    }

    public CPDBPathway getPathway() {
        return pathway;
    }

    public void setPathway(CPDBPathway pathway) {
        this.pathway = pathway;
    }

    public Double getCliqueCoefficient() {
        return cliqueCoefficient;
    }

    public void setCliqueCoefficient(Double cliqueCoefficient) {
        this.cliqueCoefficient = cliqueCoefficient;
    }

    public Double getPvalue() {
        return pvalue;
    }

    public void setPvalue(Double pvalue) {
        this.pvalue = pvalue;
    }

    public Integer getNumberOfDatabaseGenes() {
        return numberOfDatabaseGenes;
    }

    public void setNumberOfDatabaseGenes(Integer numberOfDatabaseGenes) {
        this.numberOfDatabaseGenes = numberOfDatabaseGenes;
    }

    public Integer getNumberEdgeFilter() {
        return numberEdgeFilter;
    }

    public void setNumberEdgeFilter(Integer numberEdgeFilter) {
        this.numberEdgeFilter = numberEdgeFilter;
    }

    public Double getPathCoefficient() {
        return pathCoefficient;
    }

    public void setPathCoefficient(Double pathCoefficient) {
        this.pathCoefficient = pathCoefficient;
    }

    public Double getStarCoefficient() {
        return starCoefficient;
    }

    public void setStarCoefficient(Double starCoefficient) {
        this.starCoefficient = starCoefficient;
    }

    @Override
    public int compareTo(CPDBResult o) {
        // Two results are equal when their p-value objects are the same or hold the same value;
        // pvalue must be set on both, and every result built by CPDBFindCluster has it set.
        if (this.pvalue == o.pvalue || this.pvalue.doubleValue() == o.pvalue.doubleValue()) return 0; //equality
        // Ascending order, so a result with 0.01 sorts before one with 0.03.
        return this.pvalue < o.pvalue ? -1 : 1;
    }

    @Override
    public String toString() {
        String res = "";
        res = res.concat(this.pathway.getPathway());
        return res;
    }
}
