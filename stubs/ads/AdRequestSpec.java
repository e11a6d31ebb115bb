/*
 * Stand-in for the Google Mobile Ads ad request and its builder; a request carries no options here.
 */
package ads;

public class AdRequestSpec {

    public AdRequestSpec(Builder builder) {
    }

    public static class Builder {
    }
}
