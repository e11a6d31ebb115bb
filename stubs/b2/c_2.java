/*
 * Stand-in for an ad SDK's listener base, with the six callbacks that
 * com.valtanex.hairstyle.AdEventListener overrides; only there so that class compiles.
 */
package b2;

public abstract class c_2 {
    public abstract void a();

    public abstract void b(i_2 error);

    public abstract void g();

    public abstract void j();

    public abstract void m();

    public abstract void X();
}
