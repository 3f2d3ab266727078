// Stand-in for the bertsir ZBar scanner (not served; its decoder is native): how CameraPreview hands over a code.
package cn.bertsir.zbar;

public interface ScanCallback {

    void onScanResult(String result);
}
