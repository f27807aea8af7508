// Plain stand-in for EpEditor (video editing; not served by the registry): the edit's outcome.
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
