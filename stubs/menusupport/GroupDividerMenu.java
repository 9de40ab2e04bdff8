// Thin interface under a cut name: androidx.core.internal.view.SupportMenu.
package menusupport;

public interface GroupDividerMenu extends androidx.core.internal.view.SupportMenu {}
