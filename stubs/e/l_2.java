// Stand-in for AppCompat's context-available listener (AndroidX, under its short name): keeps its
// activity.
package e;

public final class l_2 {
    public final m_2 a;

    public l_2(m_2 a) {
        this.a = a;
    }
}
