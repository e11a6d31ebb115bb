/*
 * Stand-in for the Google Mobile Ads load error; the app reads nothing from it.
 */
package ads;

public class AdLoadError {
}
