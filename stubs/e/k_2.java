// Stand-in for AppCompat's saved-state provider (AndroidX, under its short name): keeps its activity.
package e;

public final class k_2 {
    public final m_2 a;

    public k_2(m_2 a) {
        this.a = a;
    }
}
