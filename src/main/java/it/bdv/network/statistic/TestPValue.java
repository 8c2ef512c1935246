/*
 * Prints what calculateHypergDistr returns for a HypergeometricDistribution built with the
 * arguments 1, 1, 9 and 14306.
 */
package it.bdv.network.statistic;

public class TestPValue {
    public static void main(String[] args) {
        HypergeometricDistribution hd = new HypergeometricDistribution(1,
                                                                       1,
                                                                       9,
                                                                       14306);
        System.out.println(hd.calculateHypergDistr());
    }
}
