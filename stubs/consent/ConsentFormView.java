// Stand-in for the consent service's form view: not the real SDK; only the members this app calls.
package consent;

public class ConsentFormView {
    /** How many form views were made. */
    public static int formCount;

    public final ConsentPresenter presenter;
    /** Whether the form's first page has finished loading. */
    public boolean wallLoaded;

    public ConsentFormView(ConsentPresenter presenter) {
        this.presenter = presenter;
        formCount++;
    }
}
