package it.bdv.network.statistic;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * Upper tail of the hypergeometric distribution: the probability of finding at least n pathway
 * genes among k genes drawn out of t, of which m belong to the pathway.
 */
public class HypergeometricDistribution {

    public final int n;
    public final int m;
    public final int k;
    public final int t;

    /**
     * @param n number of nodes in the sub-network
     * @param m number of pathway genes
     * @param k number of nodes in the network
     * @param t number of database genes
     */
    public HypergeometricDistribution(final int n, final int m, final int k, final int t) {
        this.n = n;
        this.m = m;
        this.k = k;
        this.t = t;
    }

    /**
     * P(X >= n) = sum over i from n to min(m, k) of C(m, i) * C(t - m, k - i) / C(t, k), computed
     * exactly; a term with k - i > t - m is 0.
     * @return the p-value as a decimal string
     */
    public String calculateHypergDistr() {
        final BinomialCoefficients bc = new BinomialCoefficients();
        BigInteger favourable = BigInteger.ZERO;
        for (int i = n; i <= Math.min(m, k); i++) {
            if ((k - i) <= (t - m)) {
                favourable = favourable.add(bc.calculateBinomialCoefficients(m, i).multiply(bc.calculateBinomialCoefficients(t - m, k - i)));
            }
        }
        final BigDecimal all = new BigDecimal(bc.calculateBinomialCoefficients(t, k));
        return new BigDecimal(favourable).divide(all, MathContext.DECIMAL64).toString();
    }
}
