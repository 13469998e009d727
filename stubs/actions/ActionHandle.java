// Stand-in for a library internal (an action mode's handle), whose real class is private: not
// rebuilt; only the members this app calls.
package actions;

public interface ActionHandle {
    void close();
}
