package ads;

/**
 * Stand-in for the Google Mobile Ads ad request and its builder; a request carries no options here.
 */
public class AdRequestSpec {

    public AdRequestSpec(Builder builder) {
    }

    public static class Builder {
    }
}
