// Stand-in for AndroidX Activity's deferred task (under its short name): keeps its id and target.
package androidx.activity;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Nothing in this program posts this task.
    }
}
