package app.editor;

import kotlin.Unit;
import ga.e_2;
import ia.h_2;
import ma.p_2;
import wa.u_2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

/**
 * Job whose body only calls saveTrimmedVideo on the fragment.
 */
public final class TrimFragmentReloadJob extends h_2 implements p_2 {

    public final TrimFragment fragment;

    public TrimFragmentReloadJob(TrimFragment trimFragment, e_2 completion) {
        super(2, completion);
        this.fragment = trimFragment;
    }

    @Override
    public final e_2 a(final Object value, final e_2 completion) {
        return new TrimFragmentReloadJob(this.fragment, completion);
    }

    @Override
    public final Object j(final Object p1, final Object p2) {
        // Builds a fresh job for this completion and runs its body directly; p1 is only cast.
        TrimFragmentReloadJob job = (TrimFragmentReloadJob) this.a((u_2) p1, (e_2) p2);
        job.k(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object k(final Object result) {
        com.bumptech.glide.d_2.c0(result);
        this.fragment.saveTrimmedVideo();
        return Unit.INSTANCE;
    }
}
