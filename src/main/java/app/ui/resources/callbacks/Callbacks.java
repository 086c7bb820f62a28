package app.ui.resources.callbacks;

/**
 * Centralised interface callbacks.
 */
public class Callbacks {

    /**
     * Callback without methods.
     */
    public interface EmptyCallback {
    }

    /**
     * The string callbacks.
     */
    public interface StringCallback {
        /**
         * This is the only abstract method, so a lambda can implement the interface.
         */
        void onValue(String value);
    }

}
