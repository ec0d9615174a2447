// Stand-in for the OneWay ad SDK's InstallDialogListener (mobi.oneway, not served): the install-confirm dialog's
// listener.
package mobi.oneway.export.AdListener;

public interface InstallDialogListener {
    void install();

    void exit();

    void cancle();
}
