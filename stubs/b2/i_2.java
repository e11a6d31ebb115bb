/*
 * Stand-in for an ad SDK's error type, only there so that com.valtanex.hairstyle.AdEventListener
 * compiles.
 */
package b2;

public class i_2 {
}
