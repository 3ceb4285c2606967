/*
 * Groups a resource id, a resource type and a user id as public strings, with constructors and a
 * quoted toString only.
 */
package com.dorvoria.longlongago.entity;

public class CollectResources {
    public String resourcesId;
    public String resourcesType;
    public String userId;


    public CollectResources() {
        super();
    }

    /**
     * Arguments bind by position and are all Strings, so passing the user id first compiles but
     * stores it as the resource id.
     */
    public CollectResources(String resourcesId, String resourcesType, String userId) {
        this.resourcesId = resourcesId;
        this.resourcesType = resourcesType;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CollectResources{" +
                "resourcesId='" + resourcesId + '\'' +
                ", resourcesType='" + resourcesType + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
