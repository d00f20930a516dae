package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** fragment-ktx's default owner producer of viewModels(): the fragment itself. */
public final class d1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public d1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() { return fragment; }
}
