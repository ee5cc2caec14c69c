package jalnevio.networking;

/**
 * Has no fields or methods; carries no data by itself.
 */
public class S2CUpdateCrafterGuiPacket {
}
