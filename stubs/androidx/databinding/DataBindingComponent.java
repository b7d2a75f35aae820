// Stand-in for the data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Holds binding adapters; the layouts of this app use none. */
public interface DataBindingComponent {
}
