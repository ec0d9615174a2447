// Stand-in for the Zenretra ad SDK's Priority (com.zenretra, not served): a download's priority.
package com.zenretra.hads.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
