package androidx.lifecycle;

/** Shrunk name for (Mutable)LiveData: d(owner, observer) observes, j(value) sets. */
public final class d0_2 extends MutableLiveData<Object> {
    public d0_2() { super(); }

    public d0_2(Object value) { super(value); }

    public final void d(LifecycleOwner owner, Observer<Object> observer) { observe(owner, observer); }

    public final void j(Object value) { setValue(value); }
}
