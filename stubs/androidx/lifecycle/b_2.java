package androidx.lifecycle;

/** Shrunk name for AndroidX's ViewModel (the code's AndroidViewModel keeps its own application). */
public class b_2 extends ViewModel {
}
