# Carrier code mapping, run under Jython by
# com.privilia.franchisee.model.order.DeliveryCompanyMapping.getCode(platform, deliveryCompanyId).
# Both arguments arrive as strings; getCode returns the platform's carrier code for a carrier id
# of com.privilia.franchisee.model.order.DeliveryCompany, or None for an unknown platform or
# carrier.

# Channel id of the marketplace shops (the channel that the order SQL of EcJdbcTemplateDao reads).
MARKETPLACE = "8089"

CODES = {
	MARKETPLACE: {
		"1310": "STO",      # STO
		"1315": "YTO",      # YTO
		"1288": "POST",     # POST
		"1322": "EMS",      # EMS
		"1317": "STARS",    # STARS
		"141": "NEDA",      # NEDA
		"1320": "SF",       # SF
		"1324": "CDKKDFK",  # CDKKDFK
		"1325": "ZJS",      # ZJS
		"1326": "CDTKPJ",   # CDTKPJ
		"1290": "CCES",     # CCES
		"1319": "SHHC",     # SHHC
		"1309": "STO",      # JNSD, an STO franchise
		"1289": "STO",      # DSSD, an STO franchise
		"1312": "STO",      # SHCD, an STO franchise
		"1313": "STO",      # SHASD, an STO franchise
		"1316": "SCZC",     # SCZC
		"102": "POST",      # SCXC, a provincial post parcel
		"1314": "STO",      # GZONS, an STO franchise
		"161": "SEWU",      # SEWU
		"181": "LTS",       # LTS
		"221": "QFKD",      # QFKD
		"222": "QFKD",      # QFKD_COD, QFKD with cash on delivery
		"382": "POSTB",     # POSTB
	},
}


def getCode(platform, deliveryCompanyId):
	codes = CODES.get(str(platform))
	if codes is None:
		return None
	return codes.get(str(deliveryCompanyId))
