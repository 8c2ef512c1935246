/*
 * Turns a list of results into tab-separated text with a header row and CRLF line endings, one row
 * per result in list order.
 */
package it.bdv.network.cytoscapeplugin.core;

import java.text.DecimalFormat;
import java.util.List;

public class CPDBWriteResults {

    public final List<CPDBResult> results;

    public CPDBWriteResults(List<CPDBResult> results) {
        this.results = results;
    }

    public String calculateResults() {

        String res = "";

        res += "Pathway\tPathway coverage\tp-value\tClique Coefficient\tStar Coefficient\tPath Coefficient\r\n";

        DecimalFormat decimalFormat;

        for (int i = 0; i < results.size(); i++) {

            res = res.concat(results.get(i).getPathway().pathway+"\t");
            // Coverage is sub-network nodes over pathway proteins, e.g. 7 of 12 proteins gives
            // 7/12.
            res = res.concat(results.get(i).getNetwork().getNodeCount() + "/" + results.get(i).getPathway().getProteins().length + "\t");

            // Scientific notation with up to four fraction digits: 0.00012345 prints as 1.2345E-4.
            decimalFormat = new DecimalFormat("0.####E0");
            res = res.concat(decimalFormat.format(results.get(i).getPvalue()) + "\t");

            // Up to four decimals with trailing zeros dropped: 1.23456 prints as 1.2346.
            decimalFormat = new DecimalFormat("#.####");
            res = res.concat(decimalFormat.format(results.get(i).getCliqueCoefficient()) + "\t");
            res = res.concat(decimalFormat.format(results.get(i).getStarCoefficient()) + "\t");
            res = res.concat(decimalFormat.format(results.get(i).getPathCoefficient())+ "\t");
            res += "\r\n";

        }
        return res;
    }
}
