// Stand-in for SmartViewPager2Adapter's ItemTypeEntity: an item that names its fragment type.
package entity;

public abstract class ItemTypeEntity {
    public abstract int getItemType();
}
