// Stand-in.
package org.bukkit.persistence;

public enum PersistentDataType {
    BYTE
}
