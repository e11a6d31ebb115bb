package ads;

/**
 * Stand-in for the Google Mobile Ads load error; the app reads nothing from it.
 */
public class AdLoadError {
}
