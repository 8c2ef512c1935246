package it.bdv.network.statistic;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class StatisticTest {

    private static double pValue(int n, int m, int k, int t) {
        return Double.parseDouble(new HypergeometricDistribution(n, m, k, t).calculateHypergDistr());
    }

    @Test
    public void pValueOfTestPValueArguments() {
        // One term: C(1,1) * C(14305,8) / C(14306,9) = 9/14306.
        assertEquals(9.0 / 14306, pValue(1, 1, 9, 14306), 1e-15);
    }

    @Test
    public void pValueSumsTheUpperTail() {
        // n=2, m=3, k=3, t=5: (C(3,2)*C(2,1) + C(3,3)*C(2,0)) / C(5,3) = (6 + 1) / 10.
        assertEquals(0.7, pValue(2, 3, 3, 5), 1e-15);
        // n=0, m=3, k=3, t=4: the terms i=0 and i=1 need k-i > t-m = 1 genes outside the pathway,
        // so they are 0: (C(3,2)*C(1,1) + C(3,3)*C(1,0)) / C(4,3) = (3 + 1) / 4.
        assertEquals(1.0, pValue(0, 3, 3, 4), 1e-15);
    }

    @Test
    public void binomialCoefficientsOnEachBranch() {
        BinomialCoefficients bc = new BinomialCoefficients();
        assertEquals(BigInteger.ONE, bc.calculateBinomialCoefficients(7, 0));
        assertEquals(BigInteger.valueOf(7), bc.calculateBinomialCoefficients(7, 1));
        assertEquals(BigInteger.ONE, bc.calculateBinomialCoefficients(7, 7));
        assertEquals(BigInteger.valueOf(120), bc.calculateBinomialCoefficients(10, 7));
    }

    @Test
    public void countsEachGeneOnce() throws Exception {
        // Gene 3 is listed by two rows; the row with no gene column is skipped.
        assertEquals(4, new CountProteinNumberCPDB("pathways_with_repeats.tab").getN());
    }
}
