package it.bdv.network.statistic;

import java.math.BigInteger;

/**
 * Computes binomial coefficients, the entries of Pascal's triangle.
 */
public class BinomialCoefficients {

    /**
     * Compute the binomial coefficients:
     * .- n is total (total of proteins)
     * .- k is the selected (total of subnet proteins)
     * @param n
     * @param kInput
     * @return binomialCoefficients = (n| k)
     * = n!/ (k!(n-k)!)
     */
    public BigInteger calculateBinomialCoefficients(final int n, final int kInput) {
        int k = kInput;
        if ((n == (k - 1)) || (k == 1)) {
            return new BigInteger(n + "");
        } else if ((n == k) || (k == 0)) {
            return new BigInteger("1");
        }
        // Since C(n,k) = C(n,n-k), using the smaller k shortens the loop.
        if (k > (n / 2)) {
            k = n - k;
        }
        // After step i the product equals C(n-k+i, i), so every division is exact. For n=5, k=2:
        // start at 4, then 4*5/2 = 10.
        BigInteger product = new BigInteger((n - k + 1) + "");
        for (int i = 2; i <= k; i++) {
            product = product.multiply(new BigInteger((n - k + i) + ""));
            product = product.divide(new BigInteger(i + ""));
        }
        return product;
    }

}
