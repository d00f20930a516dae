package selector;

/** Told which row of a list was picked. */
public interface LanguageSelectorView {
    void selectPosition(int position);
}
