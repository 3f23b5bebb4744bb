package unnamed;

public final class Prerequisite {

    public final String itemId;
    public final String prerequisiteId;

    public Prerequisite(String itemId, String prerequisiteId) {
        NullChecks.checkParameterNotNull(prerequisiteId, "prerequisiteId");
        this.itemId = itemId;
        this.prerequisiteId = prerequisiteId;
    }

}
